package app.ui;

// The shape a ShapeDrawable draws.
public class ShapeModel {
}
