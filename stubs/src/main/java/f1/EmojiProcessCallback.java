package f1;

/** Stand-in for the R8-renamed emoji2 process callback: told of each emoji, gives a result. */
public interface EmojiProcessCallback<T> {
    boolean handleEmoji(CharSequence text, int start, int end, TypefaceEmojiRasterizer rasterizer);

    T getResult();
}
