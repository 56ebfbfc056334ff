package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/** A capsule (pill): corners rounded by half the shorter side, Compose's RoundedCornerShape(50%). */
class CapsuleShape : Shape by RoundedCornerShape(50)

/** Compose's CircleShape. */
class CircleShape : Shape by androidx.compose.foundation.shape.CircleShape

/** Compose's CircleShape under another name. */
class RoundShape : Shape by androidx.compose.foundation.shape.CircleShape

/** Compose's Role, boxed as the app passes it: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
class RoleSpec(val value: Int) {
    val role: Role
        get() = when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        }
}
