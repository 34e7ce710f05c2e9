package com.ralravik.guidesplatoon2;

/** Map screen 2: Map6's ads and views on the layout map6, named "Map 2" by the manifest. */
public class Map2 extends Map6 {
}
