// Replacement for an opened file on the phone's storage device.
package com.nttdocomo.io;

import java.io.*;

public class FileEntity
{
    private final File file;

    public FileEntity(File file) { this.file = file; }
    public InputStream openInputStream() throws IOException { return new FileInputStream(file); }
    /** Writes the file afresh. */
    public OutputStream openOutputStream() throws IOException { return new FileOutputStream(file); }
    public void close() {}
}
