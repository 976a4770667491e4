// Replacement for a folder on the phone's storage device: a directory.
package com.nttdocomo.fs;

import java.io.IOException;

public class Folder
{
    private final java.io.File dir;

    public Folder(java.io.File dir) { this.dir = dir; }
    public File getFile(String name) throws IOException
    {
        java.io.File file = new java.io.File(dir, name);
        if (!file.exists()) throw new IOException("no such file: " + file);
        return new File(file);
    }
    public File createFile(String name) throws IOException
    {
        java.io.File file = new java.io.File(dir, name);
        file.createNewFile();
        return new File(file);
    }
}
