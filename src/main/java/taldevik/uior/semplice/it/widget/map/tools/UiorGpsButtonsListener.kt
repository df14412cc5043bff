/*
 * Callbacks fired after each click on the go-to-position and follow-position buttons, even when
 * there is no location fix.
 */
package taldevik.uior.semplice.it.widget.map.tools

interface UiorGpsButtonsListener {
    fun onGoToUserPositionClicked()

    fun onFollowUserPositionClicked()
}
