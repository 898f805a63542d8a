package net.norlatec.led;

public final class BuildConfig {
  public final static boolean DEBUG = false;
}
