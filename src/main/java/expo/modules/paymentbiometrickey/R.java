package expo.modules.paymentbiometrickey;

public final class R {

  private R() {}
}
