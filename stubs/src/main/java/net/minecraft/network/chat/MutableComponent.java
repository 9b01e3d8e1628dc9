// Stand-in for the game's styled text. Styles are kept out: the stand-in shows plain text.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent extends Component {
    MutableComponent(String key, Object[] args) {
        super(key, args);
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        return this;
    }
}
