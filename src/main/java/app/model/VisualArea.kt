package app.model

// A visual area as the converters name it: name, size, wrapper flag, orientation, distribution, nested areas, attributes.
typealias VisualArea = Element2
