// Replacement for the phone's storage access token: a directory needs none.
package com.nttdocomo.fs;

public class DoJaAccessToken
{
}
