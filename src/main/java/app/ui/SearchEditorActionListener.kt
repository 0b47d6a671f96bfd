/*
 * Handles the search key on the soft keyboard by clearing focus from the search field, hiding the
 * keyboard and scheduling the activity's search runnable on its handler after a short delay. It
 * relies on the activity's binding, handler and searchRunnable being set up.
 */
package app.ui

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.garrovia.wallpapers.layout.SearchActivity

class SearchEditorActionListener(private val searchActivity: SearchActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        textView: TextView?,
        actionId: Int,
        keyEvent: KeyEvent?
    ): Boolean {
        var result = false
        // For any other action the method returns false, so the editor keeps its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            // Not a search action
        } else {
            // Clear focus and hide the keyboard
            val binding2 = searchActivity.binding
            binding2.search.clearFocus()
            val systemService = searchActivity.getSystemService(Context.INPUT_METHOD_SERVICE)
            val inputMethodManager = systemService as InputMethodManager

            val binding3 = searchActivity.binding
            inputMethodManager.hideSoftInputFromWindow(binding3.search.windowToken, 0)
            // Trigger search
            searchActivity.handler.removeCallbacks(searchActivity.searchRunnable)
            searchActivity.handler.postDelayed(
                searchActivity.searchRunnable,
                150L
            )
            // Returning true marks the search action as consumed.
            result = true
        }
        return result
    }
}
