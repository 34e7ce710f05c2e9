package com.ralravik.guidesplatoon2;

/** Map screen 5: Map6's ads and views on the layout map6, named "Map 5" by the manifest. */
public class Map5 extends Map6 {
}
