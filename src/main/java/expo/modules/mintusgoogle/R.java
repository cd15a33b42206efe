package expo.modules.mintusgoogle;

public final class R {

  private R() {}
}
