package com.ralravik.guidesplatoon2;

/** Map screen 4: Map6's ads and views on the layout map6, named "Map 4" by the manifest. */
public class Map4 extends Map6 {
}
