/*
 * Button visibility modes, whose order must match the XML integers because init indexes the
 * entries by them.
 */
package taldevik.uior.semplice.it.widget.map.tools

enum class VisibilityMode {
    ALWAYS,
    NEVER,
    SHOW_AND_FADEOUT
}
