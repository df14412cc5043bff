package taldevik.uior.semplice.it.core.network;

public final class R {
  private R() {
  }
}
