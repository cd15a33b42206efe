package expo.modules.mintusreferrer;

public final class R {

  private R() {}
}
