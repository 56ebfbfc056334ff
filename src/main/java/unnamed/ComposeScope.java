/*
 * Collects lazy-list entries. Each call wraps key, content-type and content functions in a
 * CounterOwner and adds it, with an item count, to the shared KeyExtractor holder. The constructor
 * runs the init callback on the new scope, so entries added there are in the holder before
 * construction returns. addNamedEntry builds one entry from a String key, and addEntry takes
 * caller-supplied key and type functions for count entries.
 */
package unnamed;

public final class ComposeScope {
   public final KeyExtractor holder = new KeyExtractor();

   public ComposeScope(SingleArgFunction init) {
      // Field initialisers run before this body, so holder already exists when init adds entries
      // through this scope.
      init.invoke(this);
   }

   public static void addNamedEntry(ComposeScope scope, String key, ComposableLambda content, int mask) {
      // When bit 0 of mask is set, the passed key is ignored and no key function is built; for
      // example, mask 1 with key "a" gives a null keyFunction, while mask 0 keeps it.
      if ((mask & 1) != 0) {
         key = null;
      }

      KeyExtractor holder = scope.holder;
      SectionKey keyFunction = key != null ? new SectionKey(key, (byte) 20) : null;
      SwitchLambda2 typeFunction = new SwitchLambda2((byte) 18);
      ContentWrapper wrapper = new ContentWrapper(content, (byte) 3);
      ComposableLambda lambda = new ComposableLambda(-857469575, true, wrapper);
      // A named entry always counts as exactly one item.
      holder.add(1, new CounterOwner(keyFunction, typeFunction, lambda));
   }

   public final void addEntry(int count, SingleArgFunction key, SingleArgFunction type, ComposableLambda content) {
      CounterOwner entry = new CounterOwner(key, type, content);
      this.holder.add(count, entry);
   }

   /** LazyListScope.item under the spelling the list builders call: addNamedEntry. */
   public static void addItem(ComposeScope scope, String key, ComposableLambda content, int mask) {
      addNamedEntry(scope, key, content, mask);
   }

   /** LazyListScope.item under the marketplace feed's spelling: addNamedEntry. */
   public static void item(ComposeScope scope, String key, ComposableLambda content, int mask) {
      addNamedEntry(scope, key, content, mask);
   }

   /** LazyListScope.items(count, key, contentType, itemContent) under the marketplace feed's spelling: addEntry. */
   public final void items(int count, SingleArgFunction key, SingleArgFunction type, ComposableLambda content) {
      addEntry(count, key, type, content);
   }
}
