package taldevik.uior.semplice.it.core.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import taldevik.uior.semplice.it.core.ui.R

/**
 * Dialog with a title, a message and up to three buttons: the confirm button (shown only with a
 * text), a cancel button (shown with the confirm button when it has an action) and a close button
 * (shown with showDelete). Texts live in the arguments; the callback is kept only in memory.
 */
class SimpleDialog : DialogFragment() {

    /**
     * Not stored in the arguments. After the fragment is recreated this is null, so confirm only
     * dismisses and the cancel button stays hidden.
     */
    private var onPositiveButtonClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_simple, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the dialog was created without newInstance.
        val args = requireArguments()
        val positiveButtonText = args.getString(POSITIVE_BUTTON_TEXT)

        view.findViewById<TextView>(R.id.title).text = args.getString(TITLE)
        view.findViewById<TextView>(R.id.message).text = args.getString(MESSAGE)

        val confirmButton = view.findViewById<TextView>(R.id.confirmButton)
        // An empty label still shows the button; only a null label hides it.
        confirmButton.visibility = if (positiveButtonText != null) View.VISIBLE else View.GONE
        // An empty label keeps the layout's default text.
        if (!positiveButtonText.isNullOrEmpty()) confirmButton.text = positiveButtonText
        confirmButton.setOnClickListener {
            // The dialog is dismissed whether or not a callback is set.
            dismiss()
            onPositiveButtonClick?.invoke()
        }

        view.findViewById<View>(R.id.cancelButton).apply {
            // The cancel button appears only when there is a confirm button with an action behind
            // it.
            visibility =
                if (positiveButtonText != null && onPositiveButtonClick != null) View.VISIBLE else View.GONE
            setOnClickListener { dismiss() }
        }

        view.findViewById<View>(R.id.dismissButton).apply {
            visibility = if (args.getBoolean(SHOW_DELETE)) View.VISIBLE else View.GONE
            setOnClickListener { dismiss() }
        }
    }

    companion object {
        /**
         * Keys shared by newInstance and onViewCreated. Both sides must use the same constant.
         */
        private const val TITLE = "title"
        private const val MESSAGE = "message"
        private const val POSITIVE_BUTTON_TEXT = "positiveButtonText"
        private const val SHOW_DELETE = "showDelete"

        fun newInstance(
            title: String,
            message: String,
            positiveButtonText: String? = null,
            onPositiveButtonClick: (() -> Unit)? = null,
            showDelete: Boolean = false,
        ): SimpleDialog = SimpleDialog().apply {
            // Texts go into the arguments so they survive recreation. The callback cannot be put
            // in a Bundle.
            arguments = bundleOf(
                TITLE to title,
                MESSAGE to message,
                POSITIVE_BUTTON_TEXT to positiveButtonText,
                SHOW_DELETE to showDelete,
            )
            this.onPositiveButtonClick = onPositiveButtonClick
        }
    }
}
