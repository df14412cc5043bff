package taldevik.uior.semplice.it.core.mapper;

public final class R {
  private R() {
  }
}
