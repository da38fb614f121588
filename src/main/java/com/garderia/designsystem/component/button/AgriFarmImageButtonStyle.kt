package com.garderia.designsystem.component.button

/**
 * Predefined shape styles for an image button.
 */
enum class AgriFarmImageButtonStyle {
    /**
     * Only names the shape; its size and corners are set wherever the style is read.
     */
    Square,

    Rectangle,

    Circle,
}
