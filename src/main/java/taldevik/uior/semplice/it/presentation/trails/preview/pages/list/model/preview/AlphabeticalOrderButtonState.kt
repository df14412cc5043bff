/*
 * Sort states: A to Z, Z to A, or server order.
 */
package taldevik.uior.semplice.it.presentation.trails.preview.pages.list.model.preview

enum class AlphabeticalOrderButtonState {
    AZ_ORDER,
    ZA_ORDER,
    SERVER_ORDER
}
