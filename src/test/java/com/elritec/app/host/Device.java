/*
 * Runs the interactive device as a JUnit test, so Robolectric's runner supplies the sandbox with
 * native graphics and a 360 by 740 dp screen. main runs that test and exits with 0 on success, 1
 * otherwise. run starts the backend, publishes its URL as api.baseUrl, launches the app and reads
 * commands until end of input or quit.
 */
package com.elritec.app.host;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: Robolectric plays the device. The App comes from the manifest, then the launcher
 * activity starts and each activity the app starts is followed. Commands on standard input stand for the
 * screen and touch (type `help`).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class Device {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(Device.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        backend.Backend.start(0);
        System.setProperty("api.baseUrl", backend.Backend.baseUrl());
        System.out.println("[backend] " + backend.Backend.baseUrl());
        Host host = new Host();
        host.launchApp();
        host.screen();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            // The limit of 3 keeps everything after the second word together, so the text given to
            // type and tap may contain spaces.
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            System.out.println("> " + line.trim());
            try {
                if (!host.command(w)) break;
            } catch (Exception | AssertionError e) {
                System.out.println("[error] " + e);
            }
        }
    }
}
