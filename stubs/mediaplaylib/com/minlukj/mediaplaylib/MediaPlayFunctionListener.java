// Stand-in for MediaPlayLib (com.minlukj:mediaplaylib): the player's state changes.
package com.minlukj.mediaplaylib;

public interface MediaPlayFunctionListener {
    void start();

    void pause();

    void reset();

    void stop();

    void prepared();
}
