// Stand-in for CarrouselLayout (com.dalong.carrousellayout): the way the carousel turns by itself.
package com.dalong.carrousellayout;

public enum CarrouselRotateDirection { clockwise, anticlockwise }
