package adapter;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Base of the app's cursor-backed list adapters; subclasses supply newView and bindView.
 */
public abstract class BaseCursorAdapter extends CursorAdapter {

	public BaseCursorAdapter(Context context, Cursor c, int flags) {
		super(context, c, flags);
	}
}
