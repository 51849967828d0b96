package app.functions

/** Something the lambda engine can resolve from (StaticResolver's error texts). No member is called. */
interface Resolvable
