// Stand-in for the phone's application class: the phone calls start().
package com.nttdocomo.ui;

public abstract class IApplication
{
    public abstract void start();
}
