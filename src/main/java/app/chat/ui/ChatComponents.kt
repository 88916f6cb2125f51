package app.chat.ui

import app.chat2.CloudUser

/** The shared components under the holder name the compiled Java menus call them by. */
object ChatComponents {
    @JvmStatic fun MenuItem(icon: i0.f_2, label: String, color: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
        showSurface(icon, label, color, enabled, onClick, composer, changed, default)
    @JvmStatic fun UserAvatar(user: CloudUser, selected: Boolean, label: String, enabled: Boolean, size: Float, composer: K.p_2, changed: Int, default: Int) =
        StatusBadge(user, selected, label, enabled, size, composer, changed, default)
}
