package chart.drawing.tool

/** The drawing tools' name for the context of one draw. */
typealias DrawContext = DrawingLayer.RenderContext
