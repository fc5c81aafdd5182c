package app.ui;

/**
 * One row of the categories list: its title, the category code sent on a tap (extra), a
 * description, an optional summary (the Favorites count) and an optional image resource id,
 * where 0 means no image.
 */
public class ItemInfo {
	private String title;
	private String extra;
	private String description;
	private String summary;
	private int imageResId;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getExtra() {
		return extra;
	}

	public void setExtra(String extra) {
		this.extra = extra;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getSummary() {
		return summary;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	public int getImageResId() {
		return imageResId;
	}

	public void setImageResId(int imageResId) {
		this.imageResId = imageResId;
	}
}
