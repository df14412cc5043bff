package taldevik.uior.semplice.it.data.map;

public final class R {
  private R() {
  }
}
