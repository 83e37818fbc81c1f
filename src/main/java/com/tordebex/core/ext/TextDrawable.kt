package com.tordebex.core.ext

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.RectShape
import kotlin.math.abs

/**
 * Picks a fixed colour for a key (a reviewer's name), so the same name always gets the same
 * avatar colour.
 */
class ColorGenerator private constructor(private val colors: List<Int>) {

    fun getColor(key: Any?): Int = colors[abs(key.hashCode() % colors.size)]

    companion object {
        /** Dark tones that keep white letters readable. */
        val MATERIAL = ColorGenerator(
            listOf(0xFFC62828, 0xFFAD1457, 0xFF6A1B9A, 0xFF283593, 0xFF1565C0, 0xFF00695C, 0xFF2E7D32, 0xFFEF6C00)
                .map { it.toInt() }
        )
    }
}

/**
 * Letter avatar for a reviewer without a picture: a filled shape with the text drawn in white at
 * its centre.
 */
class TextDrawable private constructor(
    private val text: String,
    color: Int,
    fontSize: Int,
    round: Boolean
) : ShapeDrawable(if (round) OvalShape() else RectShape()) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color.WHITE
        textAlign = Paint.Align.CENTER
        if (fontSize > 0) textSize = fontSize.toFloat()
    }

    init {
        paint.color = color
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        val r = bounds
        canvas.drawText(text, r.exactCenterX(), r.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
    }

    class Builder {
        private var fontSize = -1
        private var round = false

        fun beginConfig() = this
        fun fontSize(size: Int) = apply { fontSize = size }
        fun endConfig() = this
        fun round() = apply { round = true }
        fun build(text: String?, color: Int) = TextDrawable(text ?: "", color, fontSize, round)
    }

    companion object {
        fun builder() = Builder()
    }
}
