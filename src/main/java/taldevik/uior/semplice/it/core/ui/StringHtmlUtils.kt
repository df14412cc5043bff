package taldevik.uior.semplice.it.core.ui

/**
 * Add a <br> after </h1>, </h2>, </h3>, </h4>, </h5>.
 */
fun String.adjustBackendHTML(): String {
    // Forces a line break after each heading when the HTML is rendered in compact mode.
    return this.replace("</h1>", "</h1><br>")
        .replace("</h2>", "</h2><br>")
        .replace("</h3>", "</h3><br>")
        .replace("</h4>", "</h4><br>")
        .replace("</h5>", "</h5><br>")
}
