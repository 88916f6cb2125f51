// Stand-in: invented name for the holder Compose keeps under R.id.compose_view_saveable_id_tag on a view.
package viewtags;

public final class ViewTagHolder {}
