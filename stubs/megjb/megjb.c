/* Stand-in for the billing SDK's native library libmegjb.so, which CmgameApplication loads at
 * start. The SDK's own code is not here, so the library is empty: it only has to load. */
