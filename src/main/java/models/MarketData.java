/*
 * The Gson target of the "markets" request; the field names match the JSON keys "Market" and
 * "Commodity".
 */
package models;

import items.HomeItem;

import java.util.ArrayList;

/** The server's market lists: the markets and the crops. */
public final class MarketData {
    public ArrayList<HomeItem> Market;
    public ArrayList<HomeItem> Commodity;
}
