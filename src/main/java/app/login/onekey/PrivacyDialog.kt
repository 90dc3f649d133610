/*
 * Shows caller-supplied privacy text with tappable links and reports agree or disagree through a
 * ClickListener. Each button dismisses the dialog before it notifies the listener.
 */
package app.login.onekey

import com.aldano.module_main.R

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import ext.click
import com.aldano.module_base.databinding.DialogOneKeyLoginNoAgreeBinding

class PrivacyDialog(context: Context, private val privacyContent: CharSequence,private val listener: ClickListener) : Dialog(context, R.style.NormalDialog) {
    /**
     * Inflated at construction, so the views exist before onCreate fills them.
     */
    private val binding = DialogOneKeyLoginNoAgreeBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.tvContent.text = privacyContent
        // Lets ClickableSpan links inside privacyContent respond to taps.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.click {
            dismiss()
            listener.onConfirm()
        }
        binding.tvDisagree.click {
            dismiss()
            listener.onCancel()
        }
    }
    companion object {
        fun create(context: Context, privacyContent: CharSequence, onClickListener: ClickListener): PrivacyDialog {
            return PrivacyDialog(context, privacyContent, onClickListener)
        }
    }

    /**
     * Both methods default to no-ops, so callers override only the outcome they need.
     */
    abstract class ClickListener {
        open fun onConfirm() {}
        open fun onCancel() {}
    }
}
