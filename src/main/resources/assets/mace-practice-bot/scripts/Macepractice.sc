// A Carpet fake player to practise mace hits on
__config() -> {'stay_loaded' -> true};

spawn_bot() -> (
    [x, y, z] = pos(player());
    run(str('player MaceBot spawn at %f %f %f', x, y, z))
);

remove_bot() -> run('player MaceBot kill');
