package f1;

/** Stand-in for the R8-renamed emoji2 span: it keeps the rasterizer that draws the emoji. */
public final class TypefaceEmojiSpan {
    public final TypefaceEmojiRasterizer rasterizer;

    public TypefaceEmojiSpan(TypefaceEmojiRasterizer rasterizer) {
        this.rasterizer = rasterizer;
    }
}
