// Replacement for the phone's storage service.
package com.nttdocomo.fs;

public class DoJaStorageService
{
    public static DoJaAccessToken getAccessToken(int access, int share) { return new DoJaAccessToken(); }
}
