/*
 * Holds one public int field that starts at 1.
 */
package org.ZalbeRex.tB_Plugin.data;

public class Data {
    public int a = 1;
}
