package com.ralravik.guidesplatoon2;

/** Map screen 1: Map6's ads and views on the layout map6, named "Map 1" by the manifest. */
public class Map1 extends Map6 {
}
