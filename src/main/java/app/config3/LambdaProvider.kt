package app.config3

/** What runs the lambdas of a screen: a LambdaRunner on the script engine, or a LambdaSession. */
interface LambdaProvider
