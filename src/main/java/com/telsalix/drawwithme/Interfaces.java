/*
 * An empty public class that declares no fields or methods.
 */
package com.telsalix.drawwithme;

public class Interfaces
{
}
