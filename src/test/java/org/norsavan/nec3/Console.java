/*
 * Runs one whole console server session in-process. It points the server at the given folder,
 * feeds the lines plus a final stop through System.in, captures System.out as UTF-8 and returns
 * the output split at line breaks. The original streams are restored even if the server throws.
 */
package org.norsavan.nec3;

import host.ConsoleServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

final class Console
{
    static List<String> Run(Path Folder, String Players, String... Lines) throws Exception
    {
        PrintStream Out = System.out;
        InputStream In = System.in;
        ByteArrayOutputStream Printed = new ByteArrayOutputStream();
        System.setProperty("console.folder", Folder.toString());
        System.setIn(new ByteArrayInputStream((String.join("\n", Lines) + "\nstop\n").getBytes(StandardCharsets.UTF_8)));
        System.setOut(new PrintStream(Printed, true, StandardCharsets.UTF_8));
        try
        {
            ConsoleServer.main(Players.split(" "));
        }
        finally
        {
            System.setOut(Out);
            System.setIn(In);
        }
        return Arrays.asList(Printed.toString(StandardCharsets.UTF_8).split("\\R"));
    }
}
