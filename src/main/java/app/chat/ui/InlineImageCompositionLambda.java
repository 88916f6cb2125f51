package app.chat.ui;

import app.chat2.CloudImage;
import java.util.List;

/** Recomposition callback of InlineImages.InlineImage. */
public final class InlineImageCompositionLambda implements m3.e_2 {
    private final String cacheKey;
    private final CloudImage image;
    private final y.d_2 shape;
    private final String contentDescription;
    private final m3.Function1 resolveMedia;
    private final W.Modifier modifier;
    private final m3.Function0 onClick;
    private final m3.Function0 onLongClick;
    private final List group;
    private final m3.Function1 onDecoded;
    private final m3.Function3 content;
    private final int changed;
    private final int changed2;

    public InlineImageCompositionLambda(String cacheKey, CloudImage image, y.d_2 shape, String contentDescription,
            m3.Function1 resolveMedia, W.Modifier modifier, m3.Function0 onClick, m3.Function0 onLongClick, List group,
            m3.Function1 onDecoded, m3.Function3 content, int changed, int changed2) {
        this.cacheKey = cacheKey;
        this.image = image;
        this.shape = shape;
        this.contentDescription = contentDescription;
        this.resolveMedia = resolveMedia;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.group = group;
        this.onDecoded = onDecoded;
        this.content = content;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        InlineImages.InlineImage(cacheKey, image, shape, contentDescription, resolveMedia, modifier, onClick, onLongClick, group,
                onDecoded, content, (K.p_2) composer, K.d_2.a0(changed | 1), K.d_2.a0(changed2));
        return Z2.z_2.a;
    }
}
