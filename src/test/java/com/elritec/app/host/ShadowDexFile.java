/*
 * Under Robolectric, this replaces DexFile so that entries() returns the dotted names of the
 * .class files found in every class-path directory that holds the routes package. The TreeSet
 * keeps the names sorted and without duplicates. The constructor and close do nothing, so the file
 * name passed in is never used.
 */
package com.elritec.app.host;

import dalvik.system.DexFile;
import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start: on a device ARouter scans the APK's dex for its route tables;
 * Robolectric has no dex, so this DexFile lists the route classes of the class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        Set<String> names = new TreeSet<>();
        for (URL url : Collections.list(ShadowDexFile.class.getClassLoader().getResources(ROUTES))) {
            // Only file: URLs are listed, and any other protocol adds nothing. A null from
            // listFiles, such as for a path that is not a directory, counts as empty.
            File[] files = "file".equals(url.getProtocol()) ? new File(url.toURI()).listFiles() : null;
            for (File f : files == null ? new File[0] : files) {
                if (f.getName().endsWith(".class")) {
                    names.add(ROUTES.replace('/', '.') + "." + f.getName().replace(".class", ""));
                }
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
