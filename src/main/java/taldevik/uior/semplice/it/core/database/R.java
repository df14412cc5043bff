package taldevik.uior.semplice.it.core.database;

public final class R {
    private R() {}
}
