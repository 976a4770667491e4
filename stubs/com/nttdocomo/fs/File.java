// Replacement for a file on the phone's storage device.
package com.nttdocomo.fs;

import com.nttdocomo.io.FileEntity;

public class File
{
    private final java.io.File file;

    File(java.io.File file) { this.file = file; }
    public FileEntity open(int mode) { return new FileEntity(file); }
}
