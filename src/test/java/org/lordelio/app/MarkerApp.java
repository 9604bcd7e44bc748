package org.lordelio.app;

import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * An application for the application process tests: prints the number of lines its second
 * argument asks for, then writes the class of its class loader to the file of its first argument.
 */
public class MarkerApp {

    public static void main(String[] args) throws Exception {
        // The line count is optional and defaults to 0.
        int lines = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        for (int i = 0; i < lines; i++) {
            System.out.println("line " + i + " of the application's output, long enough to fill the log");
        }
        // Written after the output lines, so the file shows the output is complete; the loader's
        // class shows how the application was loaded.
        Files.writeString(Paths.get(args[0]), MarkerApp.class.getClassLoader().getClass().getName());
    }
}
