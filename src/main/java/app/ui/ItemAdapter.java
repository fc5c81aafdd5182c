package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldaren.usefulknots.R;

import java.util.ArrayList;

/**
 * Shows ItemInfo rows in the category_row layout. The image is shown only when the row has an
 * image id, and the summary only when the row has one, so a Favorites row without a favourite
 * icon and the plain category rows leave those views gone.
 */
public class ItemAdapter extends ArrayAdapter<ItemInfo> {
	private final LayoutInflater inflater;

	public ItemAdapter(Context context, ArrayList<ItemInfo> items) {
		super(context, 0, items);
		inflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			view = inflater.inflate(R.layout.category_row, parent, false);
		}
		ItemInfo item = getItem(position);

		ImageView image = (ImageView) view.findViewById(R.id.category_image);
		TextView title = (TextView) view.findViewById(R.id.category_title);
		TextView description = (TextView) view.findViewById(R.id.category_description);
		TextView summary = (TextView) view.findViewById(R.id.category_summary);

		if (item.getImageResId() != 0) {
			image.setImageResource(item.getImageResId());
			image.setVisibility(View.VISIBLE);
		} else {
			image.setImageDrawable(null);
			image.setVisibility(View.GONE);
		}
		title.setText(item.getTitle());
		description.setText(item.getDescription());
		if (!TextUtils.isEmpty(item.getSummary())) {
			summary.setText(item.getSummary());
			summary.setVisibility(View.VISIBLE);
		} else {
			summary.setText("");
			summary.setVisibility(View.GONE);
		}
		return view;
	}
}
