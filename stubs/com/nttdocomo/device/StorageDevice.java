// Replacement for the phone's storage device: a directory below the one that the system property
// storage.dir names (default: storage).
package com.nttdocomo.device;

import com.nttdocomo.fs.DoJaAccessToken;
import com.nttdocomo.fs.Folder;

public class StorageDevice
{
    private final java.io.File dir;

    private StorageDevice(java.io.File dir) { this.dir = dir; }
    public static StorageDevice getInstance(String name)
    {
        java.io.File dir = new java.io.File(System.getProperty("storage.dir", "storage"), name);
        dir.mkdirs();
        return new StorageDevice(dir);
    }
    public Folder getFolder(DoJaAccessToken token) { return new Folder(dir); }
}
