// Stand-in for Umeng's Config.
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG;
}
