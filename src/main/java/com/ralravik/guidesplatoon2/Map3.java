package com.ralravik.guidesplatoon2;

/** Map screen 3: Map6's ads and views on the layout map6, named "Map 3" by the manifest. */
public class Map3 extends Map6 {
}
