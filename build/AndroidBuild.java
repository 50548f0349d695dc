// Build step (JDK only), run by exec-maven-plugin in generate-sources: does what the Android Gradle plugin would.
// Unpacks each AAR's classes.jar and libs/*.jar into the class output, copies its res/ (rewritten where
// Debian's aapt 1 can't read it), and runs aapt over the app's and the AARs' resources to write R classes
// and target/resources.ap_. Skips the work when its inputs are unchanged.
import java.io.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static: target is set once in main before any other method reads it, and
 * frameworkAttrs is filled on the first sanitize call and reused for every AAR in the run.
 */
public class AndroidBuild {
    /**
     * aapt reads this twice: as the -I include that supplies the android: resources, and in
     * frameworkAttrs to learn which android: attributes exist.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path target;
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        target = base.resolve("target");
        // The source copy and the route tables are redone on every run, before the stamp check, so
        // they never lag behind edited sources.
        syncSources(base.resolve("src/main/java"), target.resolve("src-main"), args.length > 1 ? args[1] : "");
        List<String> mainAars = readList(target.resolve("aars-main.txt"));
        List<String> testAars = new ArrayList<>(readList(target.resolve("aars-test.txt")));
        // An AAR on both lists is unpacked only into target/classes, so test-classes gets just the
        // AARs that only the tests use.
        testAars.removeAll(mainAars);
        writeRoutes(target.resolve("src-main"), target.resolve("generated-sources/routes"));
        Path res = base.resolve("src/main/res"), manifest = base.resolve("src/main/AndroidManifest.xml");
        Path assets = base.resolve("src/main/assets");
        // The stamp hashes the sorted AAR path strings but not their contents, plus every file
        // under res, the manifest, assets and the build directory that holds this script.
        String stamp = digest(mainAars, testAars, List.of(res, manifest, assets, base.resolve("build")));
        Path stampFile = target.resolve("android-build.stamp");
        // Skipping also needs one known unpacked class to still exist, so a wiped classes
        // directory under an unchanged stamp forces a full rebuild.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("classes/androidx/appcompat/app/AppCompatActivity.class"))) {
            System.out.println("[android-build] up to date");
            return;
        }
        Path aarRes = target.resolve("aar-res");
        // Cleared first so each AAR's res copy is rebuilt from scratch, and no file that sanitize
        // now drops survives from an earlier run.
        deleteTree(aarRes);
        Set<String> packages = new TreeSet<>();
        List<Path> resDirs = new ArrayList<>();
        for (String aar : mainAars) unpack(Paths.get(aar), target.resolve("classes"), aarRes, resDirs, packages);
        for (String aar : testAars) unpack(Paths.get(aar), target.resolve("test-classes"), null, null, null);
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(assets);
        // -m with -J writes the R sources to gen, -F writes the packaged resources,
        // --output-text-symbols writes R.txt into target, and --auto-add-overlay lets later -S
        // directories add resources the app's res lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-A", assets.toString(),
                "--output-text-symbols", target.toString(), "-S", res.toString()));
        // The app's res is the first -S, and aapt takes the first match from left to right, so on
        // a clash the app's values win over the AARs' values, which follow in sorted path order.
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // This is the package that the app's Kotlin sources import R from, so only the AARs'
        // packages are left to get extra R classes.
        packages.remove("com.happy.happywalk");
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        // inheritIO sends aapt's output to the build log, and the stamp is written only after aapt
        // exits with 0, so a failed run is retried next time.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Files.writeString(stampFile, stamp);
    }

    /** Copies the app's sources into the compiled source root, less the files the pom keeps out for now. */
    static void syncSources(Path from, Path to, String excluded) throws IOException {
        // excluded is split on commas and whitespace, so "a/B.kt, c/D.kt" gives two entries, and
        // each is matched against a path relative to src/main/java.
        Set<String> out = Arrays.stream(excluded.split("[,\\s]+")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toSet());
        // Cleared first so a source deleted from src/main/java also disappears from the copy.
        deleteTree(to);
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = from.relativize(f).toString();
                if (out.contains(rel)) continue;
                Files.createDirectories(to.resolve(rel).getParent());
                Files.copy(f, to.resolve(rel));
            }
        }
    }

    /**
     * Writes ARouter's route tables from the @Route(path = "/group/name") annotations of the compiled sources, as
     * arouter-compiler would (module "app"); on a device ARouter finds them by scanning the APK's dex.
     */
    static void writeRoutes(Path sources, Path out) throws IOException {
        // Group 1 is the full path, group 2 its first segment and group 3 the class name. The
        // annotation may hold only path and must be followed by optional public or open modifiers
        // and then class, so "/app/main" on MainActivity gives group "app".
        Pattern route = Pattern.compile("@Route\\(\\s*path\\s*=\\s*\"(/([^/\"]+)/[^\"]*)\"\\s*\\)\\s*(?:public\\s+|open\\s+)*class\\s+(\\w+)");
        Pattern pkg = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        Map<String, StringBuilder> groups = new TreeMap<>();
        try (Stream<Path> s = Files.walk(sources)) {
            // The sorted file order and the TreeMap keep the generated sources identical from run
            // to run.
            for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                String text = Files.readString(f);
                Matcher m = route.matcher(text), p = pkg.matcher(text);
                String pk = p.find() ? p.group(1) + "." : "";
                // Every match is registered as an ACTIVITY route, whatever the class is, and the
                // class name gets the prefix from the first package line, or none.
                while (m.find()) groups.computeIfAbsent(m.group(2), g -> new StringBuilder()).append(String.format(
                        "    atlas.put(\"%s\", RouteMeta.build(RouteType.ACTIVITY, %s%s.class, \"%s\", \"%s\", null, -1, -2147483648));%n",
                        m.group(1), pk, m.group(3), m.group(1), m.group(2)));
            }
        }
        deleteTree(out);
        Path dir = out.resolve("com/alibaba/android/arouter/routes");
        Files.createDirectories(dir);
        String head = "package com.alibaba.android.arouter.routes;\n\nimport com.alibaba.android.arouter.facade.enums.RouteType;\n"
                + "import com.alibaba.android.arouter.facade.model.RouteMeta;\nimport com.alibaba.android.arouter.facade.template.*;\n"
                + "import java.util.Map;\n\n// Written by build/AndroidBuild.java from the @Route annotations.\n";
        StringBuilder root = new StringBuilder(head + "public class ARouter$$Root$$app implements IRouteRoot {\n"
                + "  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {\n");
        for (Map.Entry<String, StringBuilder> g : groups.entrySet()) {
            root.append("    routes.put(\"").append(g.getKey()).append("\", ARouter$$Group$$").append(g.getKey()).append(".class);\n");
            Files.writeString(dir.resolve("ARouter$$Group$$" + g.getKey() + ".java"), head + "public class ARouter$$Group$$"
                    + g.getKey() + " implements IRouteGroup {\n  public void loadInto(Map<String, RouteMeta> atlas) {\n" + g.getValue() + "  }\n}\n");
        }
        Files.writeString(dir.resolve("ARouter$$Root$$app.java"), root + "  }\n}\n");
    }

    static List<String> readList(Path f) throws IOException {
        if (!Files.exists(f)) return List.of();
        String s = Files.readString(f).trim();
        if (s.isEmpty()) return List.of();
        // The list is split on the platform path separator and keeps only .aar entries, sorted so
        // that the unpack order and the stamp stay stable.
        return Arrays.stream(s.split(File.pathSeparator)).filter(x -> x.endsWith(".aar")).sorted().collect(Collectors.toList());
    }

    static void unpack(Path aar, Path classesOut, Path aarRes, List<Path> resDirs, Set<String> packages) throws Exception {
        String name = aar.getFileName().toString().replace(".aar", "");
        boolean hasRes = false;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) { unjar(in, classesOut); }
                } else if (aarRes != null && n.startsWith("res/") && !e.isDirectory()) {
                    Path out = aarRes.resolve(name).resolve(n);
                    Files.createDirectories(out.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // Only XML is rewritten; a values file that sanitize empties is not written
                    // and does not by itself mark the AAR as having resources.
                    if (n.endsWith(".xml")) data = sanitize(new String(data, "UTF-8"), n).getBytes("UTF-8");
                    if (data.length > 0) { Files.write(out, data); hasRes = true; }
                } else if (packages != null && n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        if (hasRes) resDirs.add(aarRes.resolve(name).resolve("res"));
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // META-INF is skipped except for .kotlin_module files, which the Kotlin compiler reads
            // to find a library's top-level declarations.
            if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module"))) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Rewrites what aapt 1 rejects: id tags, formats on android: attrs, android: attrs newer than its framework. */
    static String sanitize(String xml, String name) throws Exception {
        Set<String> known = frameworkAttrs();
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // format is stripped from android: attr declarations whether it comes before or after
        // name.
        xml = xml.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"android:", "<attr name=\"android:");
        xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
        Matcher m = Pattern.compile("android:(\\w+)").matcher(xml);
        Set<String> unknown = new HashSet<>();
        while (m.find()) if (!known.contains(m.group(1))) unknown.add(m.group(1));
        // A ?android:attr/x reference yields "attr" from the scan, and that is no attribute name,
        // so it is dropped from the list.
        unknown.remove("attr");
        // Each android: attribute missing from the framework loses its declaration, its style item
        // together with the item's body, and its use as an XML attribute.
        for (String a : unknown) {
            xml = xml.replaceAll("<attr name=\"android:" + a + "\"[^>]*/>", "");
            xml = xml.replaceAll("(?s)<item name=\"android:" + a + "\"[^>]*>.*?</item>", "");
            xml = xml.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
        }
        // A file under res/values* that has no <resources element comes back empty, and unpack
        // then doesn't write it.
        if (name.matches("res/values[^/]*/.*") && !xml.contains("<resources") ) return "";
        return xml;
    }

    static Set<String> frameworkAttrs() throws Exception {
        // The result is cached in the static field, so aapt dump runs at most once per build.
        if (frameworkAttrs != null) return frameworkAttrs;
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), "UTF-8");
        p.waitFor();
        frameworkAttrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(out);
        while (m.find()) frameworkAttrs.add(m.group(1));
        return frameworkAttrs;
    }

    static String digest(List<String> a, List<String> b, List<Path> trees) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        for (String s : a) md.update(s.getBytes());
        for (String s : b) md.update(s.getBytes());
        for (Path t : trees) {
            if (!Files.exists(t)) continue;
            try (Stream<Path> s = Files.walk(t)) {
                for (Path f : s.sorted().collect(Collectors.toList())) {
                    // Paths are hashed as well as contents, so a renamed file or a new empty
                    // directory also changes the stamp.
                    md.update(f.toString().getBytes());
                    if (Files.isRegularFile(f)) md.update(Files.readAllBytes(f));
                }
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts a/b before a, so children are deleted before their directory.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
